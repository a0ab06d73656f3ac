package backup

/** Kind of row a backup journal entry (CacheInvoice) is about. */
enum class EntityType { INVOICE, CATEGORY, INVOICE_ITEM, INVOICE_IMAGE, REPORT }

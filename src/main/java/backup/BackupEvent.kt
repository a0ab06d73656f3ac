package backup

/** Change a backup journal entry (CacheInvoice) records. */
enum class BackupEvent { CREATE, UPDATE, DELETE }

package app.cache.dao

import receipts.scanner.database.entity.CacheInvoice

/** Room DAO for the backup journal (CacheInvoice); implemented by InvoiceCacheDaoImpl. */
interface InvoiceCacheDao {
    suspend fun getAll(): List<CacheInvoice>
    suspend fun insert(cacheInvoice: CacheInvoice): Long
    suspend fun deleteAll()
}

/*
 * Declares suspend access to InvoiceItem rows: lookup and existence check by id, single, batch and
 * insert-or-update writes returning Long values, and a delete of all rows.
 */
package app.cache.dao

import receipts.scanner.database.entity.InvoiceItem

/** Room DAO for InvoiceItem; implemented by InvoiceItemDaoImpl. */
interface InvoiceItemDao {
    suspend fun getById(id: Long): InvoiceItem?
    suspend fun existsById(id: Long): Boolean
    suspend fun insert(item: InvoiceItem): Long
    suspend fun insertOrUpdate(item: InvoiceItem): Long
    suspend fun insertAll(vararg items: InvoiceItem): List<Long>
    suspend fun deleteAll()
}

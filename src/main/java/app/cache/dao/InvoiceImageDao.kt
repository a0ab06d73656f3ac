/*
 * Declares suspend access to InvoiceImage rows: lookup and existence check by id, single, batch
 * and insert-or-update writes returning Long values, and a delete of all rows.
 */
package app.cache.dao

import receipts.scanner.database.entity.InvoiceImage

/** Room DAO for InvoiceImage; implemented by InvoiceImageDaoImpl. */
interface InvoiceImageDao {
    suspend fun getById(id: Long): InvoiceImage?
    suspend fun existsById(id: Long): Boolean
    suspend fun insert(image: InvoiceImage): Long
    suspend fun insertOrUpdate(image: InvoiceImage): Long
    suspend fun insertAll(vararg images: InvoiceImage): List<Long>
    suspend fun deleteAll()
}

/*
 * Declares suspend access to invoices. Reads of all rows and by id return
 * InvoiceWithItemsCategoryImages, while getBySavedDate and every write use the plain Invoice
 * entity. Inserts return Long values and delete returns an Int.
 */
package app.cache.dao

import receipts.scanner.database.entity.Invoice
import receipts.scanner.database.entity.InvoiceWithItemsCategoryImages

/** Room DAO for Invoice; implemented by InvoiceDaoImpl. */
interface InvoiceDao {
    suspend fun getAll(): List<InvoiceWithItemsCategoryImages>
    suspend fun getById(invId: Long): InvoiceWithItemsCategoryImages?
    suspend fun existsById(invId: Long): Boolean
    suspend fun getBySavedDate(savedDate: Long): Invoice?
    suspend fun insert(invoice: Invoice): Long
    suspend fun insertOrUpdate(invoice: Invoice): Long
    suspend fun insertAll(vararg invoices: Invoice): List<Long>
    suspend fun delete(vararg invoices: Invoice): Int
    suspend fun deleteAll()
}

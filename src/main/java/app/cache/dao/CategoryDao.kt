/*
 * Declares suspend calls over InvoiceCategory records: whole-table reads, lookups by id or by
 * name, name checks that return Boolean, inserts that return Long values, and a delete of every
 * row.
 */
package app.cache.dao

import receipts.scanner.database.entity.InvoiceCategory

/** Room DAO for InvoiceCategory; implemented by InvoiceCategoryDao. */
interface CategoryDao {
    suspend fun findAll(): List<InvoiceCategory>
    suspend fun getAllCategoriesSortedById(): List<InvoiceCategory>
    /**
     * The nullable result leaves room for an id that matches no category.
     */
    suspend fun findById(id: Long): InvoiceCategory?
    suspend fun getLastByName(name: String): InvoiceCategory?
    suspend fun countByName(name: String): Boolean
    suspend fun getCountByName(name: String): Boolean
    suspend fun insert(category: InvoiceCategory): Long
    suspend fun insertAll(vararg categories: InvoiceCategory): List<Long>
    suspend fun deleteAll()
}

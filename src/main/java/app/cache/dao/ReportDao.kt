/*
 * Declares suspend access to Report rows: all of them, one by date, inserts returning Long values,
 * deletes returning an Int, and clearing the table.
 */
package app.cache.dao

import receipts.scanner.database.entity.Report

/** Room DAO for Report; implemented by ReportDaoImpl. */
interface ReportDao {
    suspend fun getAll(): List<Report>
    suspend fun getByDate(date: Long): Report?
    suspend fun insert(report: Report): Long
    suspend fun insertAll(vararg reports: Report): List<Long>
    suspend fun delete(vararg reports: Report): Int
    suspend fun deleteAll()
}

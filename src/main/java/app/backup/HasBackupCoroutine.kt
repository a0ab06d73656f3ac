/*
 * True when a Drive query for backupFileName returns a file.
 */
package app.backup

import receipts.scanner.receiptscanner.service.BackupBaseWorker

suspend fun BackupBaseWorker.hasBackup() : Boolean{
    return queryDriveFiles(backupFileName) != null
}

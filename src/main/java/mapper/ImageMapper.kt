package mapper

import java.io.File
import receipts.scanner.database.entity.InvoiceImage
import receipts.scanner.receiptscanner.ui.backups.model.InvoiceImageDTO

/** The image file's name is its object name in the Drive backup folder. */
fun InvoiceImage.toImagePathDTO() = InvoiceImageDTO(imagePath, imagePath?.let { File(it).name }, invoiceId, date, id)

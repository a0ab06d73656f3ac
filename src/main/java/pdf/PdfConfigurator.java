package pdf;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import sources.PdfSource;

/** Loads a PdfSource into a PDFView, telling onLoad when it is shown. */
public final class PdfConfigurator {
    public final PDFView pdfView;
    public final PdfSource source;
    public OnLoadCompleteListener onLoad;

    public PdfConfigurator(PDFView pdfView, PdfSource source) {
        this.pdfView = pdfView;
        this.source = source;
    }

    public void load() {
        pdfView.fromFile(source.file).onLoad(onLoad).load();
    }
}

// Stand-in for the PDF viewer: a renderer not served here; keeps the PDF file and its page count (counted with OpenPDF) and reports the load.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.io.IOException;

public class PDFView extends RelativeLayout {
    private File file;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public File getFile() {
        return file;
    }

    public int getPageCount() {
        return pageCount;
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File source;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(File source) {
            this.source = source;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public void load() {
            file = source;
            pageCount = 0;
            // Only counts pages, on the calling thread; nothing is decoded or drawn, unlike the
            // viewer library.
            try (PdfReader reader = new PdfReader(source.getAbsolutePath())) {
                pageCount = reader.getNumberOfPages();
            } catch (IOException | RuntimeException e) {
                Log.e("PDFView", "load pdf error", e);
                // A failed read is only logged; the load listener is never called.
                return;
            }
            OnLoadCompleteListener listener = onLoadCompleteListener;
            int pages = pageCount;
            if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.loadComplete(pages));
        }
    }
}

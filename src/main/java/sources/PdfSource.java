package sources;

import java.io.File;

/** The PDF file a PdfConfigurator shows; kind 22 is a file on disk. */
public final class PdfSource {
    public final File file;

    public PdfSource(int kind, File file) {
        this.file = file;
    }
}

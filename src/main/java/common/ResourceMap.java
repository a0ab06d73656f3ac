package common;

import com.lowagie.text.pdf.PdfDictionary;

/** A page's resources: one sub-dictionary per category, merged when a category is added again. */
public final class ResourceMap extends ResourceDictionary {
    public void putSection(ResourceDictionary section, ResourceName category) {
        if (section.size() == 0) {
            return;
        }
        PdfDictionary existing = getAsDict(category);
        if (existing == null) {
            put(category, section);
        } else {
            existing.putAll(section);
        }
    }
}

/*
 * Immutable value holding a language code with int title and image values, with field-by-field
 * equality and hashing.
 */
package app.language;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageModel {
    public final int title;
    public final String code;
    public final int img;

    @Override
    public final String toString() {
        return new StringBuilder("LanguageModel(title=").append(title)
                .append(", code=").append(code).append(", img=").append(img).append(")").toString();
    }

    /**
     * Arguments come in the order code, title, img, unlike the field order.
     */
    public LanguageModel(String code, int title, int img) {
        this.title = title;
        this.code = code;
        this.img = img;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LanguageModel)) {
            return false;
        }
        LanguageModel other = (LanguageModel) o;
        if (title != other.title) {
            return false;
        }
        if (!Intrinsics.areEqual(code, other.code)) {
            // code is compared through Intrinsics.areEqual; title and img are compared as plain ints.
            return false;
        }
        return img == other.img;
    }

    @Override
    public final int hashCode() {
        // The hash is (title * 31 + code hash) * 31 + img; for title 2, a code hashing to 5 and
        // img 7 it is (62 + 5) * 31 + 7 = 2084.
        int result = Integer.hashCode(title) * 31;
        result = (code.hashCode() + result) * 31;
        return Integer.hashCode(img) + result;
    }
}

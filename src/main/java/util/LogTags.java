package util;

/** Log tags of the data transport runtime. */
public final class LogTags {
    public static String tag(String name) {
        return "TRuntime." + name;
    }
}

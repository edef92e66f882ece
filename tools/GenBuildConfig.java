import java.io.IOException;
import java.nio.file.*;

/**
 * java tools/GenBuildConfig.java OUT_DIR pkg:pkg:... FLAVOR VERSION_NAME
 * Writes a BuildConfig for the app and for each former module package, with the fields the code reads:
 * FLAVOR, FLAVOR_CLIENT and CLIENT all name the product flavor (the build property -Dflavor).
 */
public class GenBuildConfig {
    /**
     * Arguments are positional (output root, colon-separated packages, flavor, version name);
     * fewer than four throws before anything is written.
     */
    public static void main(String[] a) throws IOException {
        for (String pkg : a[1].split(":")) {
            // A leading or doubled colon yields an empty entry, which would produce an invalid
            // package line.
            if (pkg.isEmpty()) continue;
            String src = "package " + pkg + ";\n\npublic final class BuildConfig {\n"
                + "    public static final boolean DEBUG = false;\n"
                + "    public static final String APPLICATION_ID = \"com.dratelin\";\n"
                + "    public static final String FLAVOR = \"" + a[2] + "\";\n"
                + "    public static final String FLAVOR_CLIENT = FLAVOR;\n"
                + "    public static final String CLIENT = FLAVOR;\n"
                + "    public static final String VERSION_NAME = \"" + a[3] + "\";\n}\n";
            // Dots become folders, so "com.dratelin.app" lands at
            // OUT_DIR/com/dratelin/app/BuildConfig.java.
            Path f = Paths.get(a[0], pkg.replace('.', '/'), "BuildConfig.java");
            Files.createDirectories(f.getParent());
            // Overwrites any earlier BuildConfig, so reruns replace stale values.
            Files.writeString(f, src);
        }
    }
}

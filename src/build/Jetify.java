/*
 * Reads a jar entry by entry and writes each file under the output folder at the same relative
 * path. Class files are first passed through an ASM ClassRemapper driven by the MAP prefix table.
 * All other entries are copied byte for byte. The input jar is args[0] and the output folder is
 * args[1].
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Rewrites the Android support-library names in a library jar to their AndroidX names (the served
 * SmartRefreshLayout kernel is built against the support library) and unpacks the classes into a
 * folder. Usage: java -cp asm.jar:asm-commons.jar Jetify.java in.jar outDir
 */
public class Jetify {
    /**
     * Prefix pairs in slash form, tried from top to bottom, and the first match wins. A whole
     * class name must therefore come before the package prefix that also covers it:
     * android/support/v4/view/ViewPager is tried first and becomes
     * androidx/viewpager/widget/ViewPager, not androidx/core/view/ViewPager.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    if (name.startsWith(m[0])) {
                        // Only the matched prefix is swapped and the tail is kept, so nested names
                        // follow their outer class: android/support/v7/widget/RecyclerView$Adapter
                        // becomes androidx/recyclerview/widget/RecyclerView$Adapter.
                        return m[1] + name.substring(m[0].length());
                    }
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped because each file's parent folders are created
                // just before it is written.
                if (e.isDirectory()) continue;
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // With flags 0, ASM recomputes neither frames nor max sizes; renaming leaves
                    // the values read from the input valid, so no class lookups are needed.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                Path out = Paths.get(args[1], e.getName());
                Files.createDirectories(out.getParent());
                Files.write(out, bytes);
            }
        }
    }
}

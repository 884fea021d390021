/*
 * Rewrites support-library class references in every .class file under the folder given as the
 * first argument to the names paired in NAMES, saving each file back in place. main builds one
 * Remapper, then each file goes from ClassReader through ClassRemapper into a ClassWriter.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Rewrites the old support-library names in the class files under a folder to their androidx
 * names, as Android's jetifier does for a library published before androidx (SmartRefreshLayout).
 * Run by build/prepare.sh: java -cp asm.jar:asm-commons.jar build/Jetify.java FOLDER
 */
public class Jetify {
    /** Longest prefix first: a class or package of the support library and its androidx name. */
    static final List<Map.Entry<String, String>> NAMES = List.of(
            Map.entry("android/support/annotation/", "androidx/annotation/"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
            Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("android/support/v4/graphics/", "androidx/core/graphics/"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/view/animation/", "androidx/interpolator/view/animation/"),
            Map.entry("android/support/v4/view/", "androidx/core/view/"),
            Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"));

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                // The first matching prefix wins, so order matters: the view/animation/ entry must
                // come before view/, or animation classes would land in
                // androidx/core/view/animation/.
                for (Map.Entry<String, String> name : NAMES) {
                    if (internalName.startsWith(name.getKey())) {
                        // The rest of the name is kept, so
                        // "android/support/v4/view/ViewPager$OnPageChangeListener" becomes
                        // "androidx/viewpager/widget/ViewPager$OnPageChangeListener".
                        return name.getValue() + internalName.substring(name.getKey().length());
                    }
                }
                // A name that matches no prefix is left unchanged.
                return internalName;
            }
        };
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            // The stream is cast to an Iterable so a plain loop can throw IOException, which a
            // forEach lambda could not.
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                // Flags 0 recompute neither maxs nor frames; renaming leaves the bytecode itself
                // unchanged, so the visited values are written back as read.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                // The original file is overwritten with no backup.
                Files.write(file, writer.toByteArray());
            }
        }
    }
}

/*
 * Walks each folder named on the command line, gathers its .class files and passes each file's
 * bytes to rewrite. rewrite parses only the constant pool, replaces old class-name prefixes from
 * MAP in every UTF-8 entry, and copies the rest of the file unchanged. A file is written back in
 * place only when some entry changed, and an IOException on any file stops the whole run.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Points the class files under the given folders from the old support library names to
 * AndroidX (what Android's jetifier does for a pre-AndroidX AAR): rewrites the class names in
 * each constant pool. usage: java Jetify.java <dir>...
 */
public class Jetify {
    /**
     * Rules are applied in order with String.replace, so a specific name must come before a
     * broader prefix. For example, android/support/v4/view/ViewPager becomes
     * androidx/viewpager/widget/ViewPager before the v4/view/ rule runs; in the other order it
     * would become androidx/core/view/ViewPager. A match can sit anywhere in a string, so
     * android/support/v4/app/FragmentManager becomes androidx/fragment/app/FragmentManager.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
    };

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(Paths.get(dir))) {
                // The walk is collected into a list, and its stream is closed, before any file is
                // rewritten.
                files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path p : files) {
                byte[] in = Files.readAllBytes(p);
                byte[] out = rewrite(in);
                // A null result means no entry matched, so that file is left untouched.
                if (out != null) Files.write(p, out);
            }
        }
    }

    static byte[] rewrite(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        // Copies the magic number, then the minor and major version read together as one int.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The count is one more than the number of entries, which are numbered from 1 to count -
        // 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int skip;
            switch (tag) {
                case 1:
                    // readUTF and writeUTF use the same two-byte length and modified UTF-8 as
                    // class files; a replaced string longer than 65535 bytes makes writeUTF throw.
                    String s = in.readUTF();
                    String t = s;
                    for (String[] m : MAP) t = t.replace(m[0], m[1]);
                    changed |= !t.equals(s);
                    out.writeUTF(t);
                    continue;
                // Long and Double entries take two pool slots, so i also steps past the unused
                // second slot.
                case 5: case 6: skip = 8; i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: skip = 4; break;
                case 15: skip = 3; break;
                default: skip = 2;
            }
            byte[] raw = new byte[skip];
            in.readFully(raw);
            out.write(raw);
        }
        // Returning here skips copying the tail of a file that will not be written.
        if (!changed) return null;
        // Fields, methods and attributes after the pool are copied as they are.
        in.transferTo(out);
        return buf.toByteArray();
    }
}

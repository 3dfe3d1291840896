/*
 * Loads a native library, first by calling w_2.e. On UnsatisfiedLinkError it tries an existing
 * copy in an app-private lib directory resolved by c_2.e. If that copy is absent or will not load,
 * other matching files are deleted and the library's entry is found inside the APK for the
 * device's ABIs. The entry is extracted to the copy with up to five attempts and loaded with
 * System.load. Every failure is rethrown unchecked through sneakyThrow, keeping the original
 * Throwable type.
 */
package sdk.plugin.loader;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.plugin.c_2;
import com.bytedance.sdk.openadsdk.i.w_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.zip.ZipFile;

public final class NativeLibLoader {

    /**
     * 将 lib 文件拷贝到沙盒并 System.load 加载。
     *
     * @param context 调用方 Context
     */
    public static void loadLibrary(final Context context) {
        try {
            final LoaderState loaderState = new LoaderState(new SystemLibraryLinker(), new ApkLibraryExtractor());
            if (context == null) throw new IllegalArgumentException("");
            final Locale locale = Locale.US;
            final LibraryLinker linker = loaderState.linker;
            final HashSet loadedNames = loaderState.loadedNames;
            // Returns at once when the name is already recorded in this state.
            if (loadedNames.contains("")) {
                return;
            }
            try {
                ((SystemLibraryLinker) linker).getClass();
                // If this call succeeds, the name is recorded and nothing is extracted. An
                // UnsatisfiedLinkError moves to the file-based path below.
                w_2.e("");
                loadedNames.add("");
            } catch (final UnsatisfiedLinkError e) {
                Log.getStackTraceString(e);
                final Locale locale4 = Locale.US;
                ((SystemLibraryLinker) linker).getClass();
                // mapLibraryName adds the platform prefix and suffix, so on Android a name x
                // becomes libx.so.
                String str = System.mapLibraryName("");
                File file = new File(c_2.e(context, "lib", 0), str);
                // A copy left by an earlier call is tried before any extraction.
                if (file.exists()) {
                    try {
                        System.load(file.getAbsolutePath());
                        loadedNames.add("");
                        final Locale locale5 = Locale.US;
                        return;
                    } catch (final UnsatisfiedLinkError brokenCopy) {
                        // 上次解压中断留下的残缺文件，下面重新解压覆盖
                    }
                }
                final File libDir = c_2.e(context, "lib", 0);
                String mapLibraryName2 = System.mapLibraryName("");
                final File file2 = new File(c_2.e(context, "lib", 0), mapLibraryName2);
                String mapLibraryName3 = System.mapLibraryName("");
                // Files accepted by LibraryFileFilter for the mapped name are deleted, except the
                // target file itself.
                final File[] oldFiles = libDir.listFiles(new LibraryFileFilter(mapLibraryName3));
                // listFiles returns null when the directory is missing or unreadable, and then
                // nothing is deleted.
                if (oldFiles != null) {
                    for (final File file4 : oldFiles) {
                        if (!file4.getAbsolutePath().equals(file2.getAbsolutePath())) {
                            file4.delete();
                        }
                    }
                }
                // SUPPORTED_ABIS lists ABIs by preference. When it is empty, the older CPU_ABI is
                // used, plus CPU_ABI2 if set. An empty CPU_ABI2 gives a one-element array.
                String[] supportedAbis = Build.SUPPORTED_ABIS;
                if (supportedAbis.length <= 0) {
                    final String abi2 = Build.CPU_ABI2;
                    if (abi2 != null && abi2.length() != 0) {
                        supportedAbis = new String[] { Build.CPU_ABI, abi2 };
                    } else {
                        supportedAbis = new String[] { Build.CPU_ABI };
                    }
                }
                String mapLibraryName4 = System.mapLibraryName("");
                ApkLibraryExtractor.Entry entry = null;
                Throwable failure = null;
                try {
                    // A thrown error is kept in failure rather than propagated, so control reaches
                    // the shared cleanup and the throw at the end.
                    entry = ApkLibraryExtractor.find(context, supportedAbis, mapLibraryName4, loaderState);
                } catch (final Throwable findError) {
                    failure = findError;
                }
                if (failure == null) {
                    if (entry != null) {
                        final ZipFile zipFile = entry.zipFile;
                        // 最多尝试 5 次从 APK 中解压库文件
                        int i = 0;
                        // Each pass is one extraction attempt. i counts attempts made, and each
                        // failed attempt sets i to next and continues.
                        while (true) {
                            final int next = i + 1;
                            // After five failed attempts the zip is closed and System.load is
                            // still called on the target file. An UnsatisfiedLinkError from it
                            // reaches the outer catch.
                            if (i >= 5) {
                                if (zipFile != null) {
                                    try {
                                        zipFile.close();
                                    } catch (IOException ex) {}
                                }
                                System.load(file.getAbsolutePath());
                                loadedNames.add("");
                                final Locale locale9 = Locale.US;
                                return;
                            }
                            try {
                                final Locale locale6 = Locale.US;
                                // The attempt fails when the target neither exists nor can be
                                // created.
                                if (!file.exists() && !file.createNewFile()) {
                                    i = next;
                                    continue;
                                }
                                InputStream inputStream = null;
                                FileOutputStream fileOutputStream = null;
                                long n = 0L;
                                long length;
                                try {
                                    inputStream = zipFile.getInputStream(entry.zipEntry);
                                    fileOutputStream = new FileOutputStream(file);
                                    final byte[] array = new byte[4096];
                                    while (true) {
                                        final int read = inputStream.read(array);
                                        if (read == -1) {
                                            break;
                                        }
                                        fileOutputStream.write(array, 0, read);
                                        n += read;
                                    }
                                    fileOutputStream.flush();
                                    // sync pushes the bytes to storage before length() is read, so
                                    // the size check compares against what is on disk.
                                    fileOutputStream.getFD().sync();
                                    length = file.length();
                                } catch (IOException copyIoError) {
                                    ApkLibraryExtractor.closeQuietly(inputStream);
                                    ApkLibraryExtractor.closeQuietly(fileOutputStream);
                                    i = next;
                                    continue;
                                } catch (Throwable copyError) {
                                    ApkLibraryExtractor.closeQuietly(inputStream);
                                    ApkLibraryExtractor.closeQuietly(fileOutputStream);
                                    throw copyError;
                                }
                                ApkLibraryExtractor.closeQuietly(inputStream);
                                ApkLibraryExtractor.closeQuietly(fileOutputStream);
                                // If n and length differ, for example 8192 bytes written but 4096
                                // reported, the attempt is retried. The next FileOutputStream
                                // truncates the file.
                                if (n != length) {
                                    i = next;
                                    continue;
                                }
                                // Makes the file readable and executable by all users, and
                                // writable by the owner only.
                                file.setReadable(true, false);
                                file.setExecutable(true, false);
                                file.setWritable(true);
                            } catch (final IOException attemptIoError) {
                                i = next;
                                continue;
                            } catch (final Throwable attemptError) {
                                failure = attemptError;
                                break;
                            }
                            // On success the zip is closed before loading, and the name is
                            // recorded afterwards.
                            try {
                                zipFile.close();
                            } catch (IOException ex) {}
                            System.load(file.getAbsolutePath());
                            loadedNames.add("");
                            final Locale locale7 = Locale.US;
                            return;
                        }
                    } else {
                        // With no matching entry, builds a NativeLoadException naming the mapped
                        // name, the ABIs tried and the candidate entries. It is caught at once so
                        // it flows into the common throw below.
                        try {
                            String[] candidates;
                            try {
                                candidates = ApkLibraryExtractor.listCandidates(context, mapLibraryName4);
                            } catch (final Exception ex2) {
                                // If listing fails, the exception's text is reported in place of
                                // the candidate list.
                                candidates = new String[] { ex2.toString() };
                            }
                            throw new NativeLoadException(helpers.ListElements.finish(
                                    helpers.ListElements.builderOf("", mapLibraryName4, "")
                                            .append(Arrays.toString(supportedAbis)).append(""),
                                    Arrays.toString(candidates), ""));
                        } catch (final Throwable loadError) {
                            failure = loadError;
                        }
                    }
                }
                if (entry != null) {
                    try {
                        final ZipFile openZip = entry.zipFile;
                        if (openZip != null) {
                            openZip.close();
                        }
                    } catch (IOException ex3) {}
                }
                // failure is non-null here: every path reaching this line set it from find, from
                // an attempt error, or from the missing-entry exception.
                throw failure;
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so no ClassCastException occurs. The
        // RuntimeException return type lets callers write throw sneakyThrow(x) so the compiler
        // sees the path end.
        throw (T) thrown;
    }

    public interface LoadCallback {
    }

    /**
     * Declares no methods; loadLibrary casts its linker to SystemLibraryLinker.
     */
    public interface LibraryLinker {
    }
}

/*
 * Bundles the linker and extractor used for one library load with the set of names already loaded,
 * which loadLibrary checks and fills.
 */
package sdk.plugin.loader;

import java.util.HashSet;

public final class LoaderState {
    public final NativeLibLoader.LibraryLinker linker;
    public final ApkLibraryExtractor extractor;
    public final HashSet loadedNames = new HashSet();
    public LoaderState(final NativeLibLoader.LibraryLinker linker, final ApkLibraryExtractor extractor) {
        this.linker = linker;
        this.extractor = extractor;
    }

}

/*
 * Supplies the patch loader, through the inherited getPatchedClasses, with a fixed list of binary
 * class names.
 */
package com.android.tools.fd.runtime;

/**
 * Load patches.
 */
public class AppPatchesLoaderImpl extends AbstractPatchesLoaderImpl {

    @Override
    public String[] getPatchedClasses() {
        // Each $N entry is the binary name of an anonymous class inside MainActivity, and a new
        // array is built on every call.
        return new String[] {
                        "com.elbetix.sdcardstresstester.MainActivity$2",
                        "com.elbetix.sdcardstresstester.MainActivity$5",
                        "com.elbetix.sdcardstresstester.MainActivity",
                        "com.elbetix.sdcardstresstester.MainActivity$3",
                        "com.elbetix.sdcardstresstester.MainActivity$4",
                        "com.elbetix.sdcardstresstester.MainActivity$1"
                };
    }
}

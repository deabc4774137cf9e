/*
 * Defines MainActivity and the top-level classes MainActivity$1 to MainActivity$5. Each has a
 * static $change field and a nested override class. All the overrides share one access$dispatch
 * that returns null.
 */
package com.elbetix.sdcardstresstester;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * The tests' hot-swap patch, as an Instant Run build hands it in: MainActivity and its five numbered
 * inner classes, each with its static $change and its $override.
 */
public class MainActivity {
    static IncrementalChange $change;

    /** The swapped-in code; it changes nothing. */
    public static class override implements IncrementalChange {
        @Override
        public Object access$dispatch(String method, Object... args) {
            return null;
        }
    }
}

/**
 * The class is top-level with a $ in its name, so its nested override's binary name is
 * MainActivity$1$override. This is the form the loader test builds as name + "$override".
 */
class MainActivity$1 {
    static IncrementalChange $change;

    public static class override extends MainActivity.override {
    }
}

class MainActivity$2 {
    static IncrementalChange $change;

    public static class override extends MainActivity.override {
    }
}

class MainActivity$3 {
    static IncrementalChange $change;

    public static class override extends MainActivity.override {
    }
}

class MainActivity$4 {
    static IncrementalChange $change;

    public static class override extends MainActivity.override {
    }
}

class MainActivity$5 {
    static IncrementalChange $change;

    public static class override extends MainActivity.override {
    }
}

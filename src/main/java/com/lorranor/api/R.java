package com.lorranor.api;

public final class R {

    private R() {
    }

}

package com.lorranor.db;

public final class R {
}

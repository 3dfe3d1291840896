/*
 * Wraps paging metadata; it serializes only because PageBean is Serializable too.
 */
package com.lorranor.api.track.response;

import java.io.Serializable;

public class JalveNorResponse implements Serializable {
    public PageBean page;
}

/*
 * Holds start and end positions and names, a status and a nullable boxed noPassId, all fixed at
 * construction. There are no accessors, so the fields are reached only through direct field access
 * such as reflection.
 */
package com.lorranor.api.poi.body;

public class AddCalPlanLogBody {

    private String startPos;
    private String endPos;
    private String startName;
    private String endName;
    private int status;
    private Long noPassId;

    public AddCalPlanLogBody(String startPos, String endPos, String startName, String endName, int status, Long noPassId) {
        this.startPos = startPos;
        this.endPos = endPos;
        this.startName = startName;
        this.endName = endName;
        this.status = status;
        this.noPassId = noPassId;
    }
}

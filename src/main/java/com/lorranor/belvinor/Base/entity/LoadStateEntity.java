/*
 * Holds an integer load state and an optional message; the one-argument constructor leaves message
 * null.
 */
package com.lorranor.belvinor.Base.entity;

public class LoadStateEntity {

    public int state;

    public String message;

    public LoadStateEntity(int state) {
        this.state = state;
    }

    public LoadStateEntity(int state, String msg) {
        this.state = state;
        this.message = msg;
    }
}

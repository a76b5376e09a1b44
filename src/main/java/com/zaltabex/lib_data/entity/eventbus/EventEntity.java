/*
 * An immutable event that carries only an integer code, fixed when it is constructed.
 */
package com.zaltabex.lib_data.entity.eventbus;

public class EventEntity {
    private final int code;

    public EventEntity(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

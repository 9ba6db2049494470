/*
 * Plain holder of three int fields and one string key.
 */
package com.ralveren.d.container.bean;

public class MateBean {
    public int ds;
    public int dx;
    public int img;
    public String key;
}

/*
 * STAND-IN for play-services-analytics' com.google.android.gms.analytics.ecommerce.Promotion (not
 * served): an internal promotion (banner) a hit reports, with its id, name and position.
 */
package com.google.android.gms.analytics.ecommerce;

public class Promotion {
    private String id;
    private String name;
    private String position;

    public Promotion setId(String id) {
        this.id = id;
        return this;
    }

    public Promotion setName(String name) {
        this.name = name;
        return this;
    }

    public Promotion setPosition(String position) {
        this.position = position;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }
}

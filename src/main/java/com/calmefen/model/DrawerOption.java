/*
 * Plain in-memory holder of an id, label and icon as ints fixed at construction, plus a badge
 * flag, the only mutable value.
 */
package com.calmefen.model;

public class DrawerOption {

    private int label;
    private int icon;
    private int id;
    private boolean badge;

    /**
     * Takes id first, then label and icon, which differs from the field order; swapping two int
     * arguments still compiles.
     */
    public DrawerOption(int id,int label,int icon,boolean badge) {
        this.label = label;
        this.icon = icon;
        this.id = id;
        this.badge = badge;
    }

    public int getId() {
        return id;
    }

    public int getLabel() {
        return label;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isBadge() {
        return badge;
    }

    public void setBadge(boolean badge) {
        this.badge = badge;
    }
}

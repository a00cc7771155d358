/*
 * Pairs a display label with a FilterType for one filter choice in the editor, with plain getters
 * and setters and a reference to its EditorActivity.
 */
package com.sollevan.squaregrid;

public class ItemHolder {
    private String label;
    private FilterType type;
    final EditorActivity activity;

    public ItemHolder(EditorActivity activity) {
        this.activity = activity;
    }
    public String getLabel() {
        return label;
    }

    public void setType(FilterType type) {
        this.type = type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public FilterType getType() {
        return type;
    }

}

/*
 * Immutable row data for a colour choice, except isSelected, which can be toggled after
 * construction. equals, hashCode and toString all cover the same four fields.
 */
package unnamed;

public final class ColorsModel {
    public final int checkIconColor;
    public final int color;
    public final int id;
    /**
     * Part of both equals and hashCode, so toggling it changes the object's identity in hashed
     * collections.
     */
    public boolean isSelected;

    public ColorsModel(int id, int color, int checkIconColor, boolean isSelected) {
        this.id = id;
        this.color = color;
        this.checkIconColor = checkIconColor;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ColorsModel) {
                ColorsModel colorsModel = (ColorsModel) object;
                return this.id == colorsModel.id && this.color == colorsModel.color && this.checkIconColor == colorsModel.checkIconColor && this.isSelected == colorsModel.isSelected;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are chained with 31 in declaration order. For example, id 1, color 2,
        // checkIconColor 3 and false give ((1*31+2)*31+3)*31 + 1237 = 33043.
        return Boolean.hashCode(this.isSelected) + ((Integer.hashCode(this.checkIconColor) + ((Integer.hashCode(this.color) + (Integer.hashCode(this.id) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        int i = this.id;
        int i2 = this.color;
        int i3 = this.checkIconColor;
        boolean z = this.isSelected;
        StringBuilder sb = new StringBuilder("ColorsModel(id=");
        sb.append(i);
        sb.append(", color=");
        sb.append(i2);
        sb.append(", checkIconColor=");
        sb.append(i3);
        sb.append(", isSelected=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}

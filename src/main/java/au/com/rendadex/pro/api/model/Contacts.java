package au.com.rendadex.pro.api.model;

import android.graphics.Bitmap;

/**
 * One phone contact number shown in the invite list. A contact with two numbers gives two rows.
 * The photo is null when the contact has none; the initials are then shown instead.
 */
public class Contacts {

    private String name;
    private String number;
    private Bitmap imageContact;
    private String nameInitials;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Bitmap getImageContact() {
        return imageContact;
    }

    public void setImageContact(Bitmap imageContact) {
        this.imageContact = imageContact;
    }

    public String getNameInitials() {
        return nameInitials;
    }

    public void setNameInitials(String nameInitials) {
        this.nameInitials = nameInitials;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

/*
 * Holds one contact's id, name, mobile number, photo URI and a checked flag, each read and written
 * through plain accessors.
 */
package com.mirazo.captain.model;

public final class ContactModel {
    /**
     * None of the strings is null-checked. They start as null, and the flag starts as false, until
     * a setter assigns them.
     */
    private String id;
    private String name;
    private String mobileNumber;
    private String photoURI;
    /**
     * Only setChecked changes this flag.
     */
    private boolean isChecked;

    public final String getId() {
        return this.id;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhotoURI() {
        return this.photoURI;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhotoURI(String photoURI) {
        this.photoURI = photoURI;
    }
}

/*
 * Event holding one Boolean flag that is true by default; setPublic can replace it with any value,
 * null included.
 */
package com.minenor.dinner.module.register.event;

public class AddPhotoEvent {

    private Boolean isPublic = true;

    public Boolean getPublic() {
        return isPublic;
    }

    public void setPublic(Boolean aPublic) {
        isPublic = aPublic;
    }
}

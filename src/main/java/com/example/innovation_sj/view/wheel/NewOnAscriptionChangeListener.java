/*
 * Receives four chosen levels, from province down to street, as AscriptionBean values; its method
 * name is the same as the address listener's.
 */
package com.example.innovation_sj.view.wheel;

import com.example.innovation_sj.model.AscriptionBean;

public interface NewOnAscriptionChangeListener {

    void onAddressChange(AscriptionBean province, AscriptionBean city, AscriptionBean district, AscriptionBean street);
}

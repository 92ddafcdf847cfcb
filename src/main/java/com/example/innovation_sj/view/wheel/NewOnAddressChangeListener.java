/*
 * Receives the four chosen address levels, from province down to street, as ChoseCityMo values.
 */
package com.example.innovation_sj.view.wheel;

import com.example.innovation_sj.model.ChoseCityMo;

public interface NewOnAddressChangeListener {

    void onAddressChange(ChoseCityMo province, ChoseCityMo city, ChoseCityMo district, ChoseCityMo street);
}

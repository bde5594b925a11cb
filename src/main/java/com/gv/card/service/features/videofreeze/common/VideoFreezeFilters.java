/*
 * Supplies the filter used by the color component keys.
 */
package com.gv.card.service.features.videofreeze.common;

import com.gv.card.service.commons.key.Filter;

public enum VideoFreezeFilters implements Filter {

    COLOR("Color");
    
    public static final String PREFIX = "VideoFreezeFeature-";
    
    private String filter;
    
    private VideoFreezeFilters(String filter) {
        this.filter = filter;
    }
    @Override
    public String filterName() {
        // For example, COLOR gives VideoFreezeFeature-Color.
        return PREFIX + filter;
    }

}

/*
 * Supplies the CONFIG index that the color component keys carry together with a slot number.
 */
package com.gv.card.service.features.videofreeze.common;

import com.gv.card.service.commons.key.Index;

public enum VideoFreezeIndexes implements Index {

    CONFIG("Config");
    
    private String index;
    
    private VideoFreezeIndexes(String index) {
        this.index = index;
    }
    
    @Override
    public String indexName() {
        return index;
    }

}

package com.gv.card.service.commons.key;

/** An indexed part of a key's name. */
public interface Index {
    String indexName();
}

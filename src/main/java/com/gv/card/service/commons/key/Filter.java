package com.gv.card.service.commons.key;

/** The first part of a key's name. */
public interface Filter {
    String filterName();
}

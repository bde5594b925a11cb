package com.gv.card.service.commons.key;

/** Names a parameter and its info parameter. */
public interface Key {
    String name();

    String info();
}

package com.gv.card.service.commons.key;

/**
 * Builds a key's name from its filter, indexes and token. Each step returns a new KeyWorker, so
 * a shared prefix can be extended in several ways.
 */
public final class KeyWorker implements Key {

    private final String name;

    private KeyWorker(String name) {
        this.name = name;
    }

    /** A number that is not null gives the name "filter[number]". */
    public static KeyWorker filter(Filter filter, Integer number) {
        return new KeyWorker(filter.filterName() + (number == null ? "" : "[" + number + "]"));
    }

    public KeyWorker index(Index index, int number) {
        return new KeyWorker(name + "." + index.indexName() + "[" + number + "]");
    }

    public KeyWorker token(Token token) {
        return new KeyWorker(name + "." + token.tokenName());
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String info() {
        return name + ".Info";
    }
}

package com.ralranix.commonlibrary.widgit.image;

/**
 * Produces decoders of type T. The declared exceptions are the reflective construction failures.
 */
public interface DecoderFactory<T> {
    
    /**
     * Make a new instance of a decoder.
     * @return a new instance of the decoder.
     * @throws IllegalAccessException if the decoder constructor is not accessible.
     * @throws InstantiationException if the decoder cannot be instantiated.
     */
    T make() throws IllegalAccessException, InstantiationException;
}

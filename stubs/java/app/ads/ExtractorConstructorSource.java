// Stand-in for media3's DefaultExtractorsFactory extension-loader constructor supplier (R8 name): the constructor
// of an optional extractor found by reflection.
package app.ads;

import java.lang.reflect.Constructor;

public interface ExtractorConstructorSource {
    Constructor getMidiExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException;
}

/*
 * Immutable record pairing a Glide ResourceTranscoder with its data class and transcoded class.
 * The constructor takes the data class, then the transcoded class, then the transcoder.
 */
package transcode.entry;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class ResourceTranscoderEntry {
    public final ResourceTranscoder transcoder;
    public final Class dataClass;
    public final Class transcodedClass;

    public ResourceTranscoderEntry(Class class1, Class class2, ResourceTranscoder resourcetranscoder)
    {
        dataClass = class1;
        transcodedClass = class2;
        transcoder = resourcetranscoder;
    }
}

package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * A {@link ModelLoader} that loads video thumbnails from media store video {@link Uri}s.
 */
public class VideoUriLoader implements ModelLoader {

    public final Context appContext;

    public VideoUriLoader(Context context) {
        // Keeps the application context so the loader does not hold on to an activity.
        appContext = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData buildLoadData(
            Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // Only thumbnail-sized requests whose target frame is left at -1 are handled here.
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            // A missing target-frame option also falls through to null, just like any frame other
            // than -1.
            Long targetFrame = options.get(VideoDecoder.TARGET_FRAME);
            if (targetFrame != null && targetFrame.longValue() == -1L) {
                // The cache key is the uri alone.
                return new ModelLoader.LoadData<>(
                        new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(appContext, uri, new ThumbFetcher.VideoThumbnailQuery(appContext.getContentResolver())));
            }
        }

        // Null tells the caller this loader cannot serve the request.
        return null;
    }

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Matches media store uris that have a "video" path segment. Other media store uris are
        // left to other loaders.
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    /**
     * Factory for loading {@link InputStream}s from {@link Uri}s for video thumbnails.
     */
    public static class VideoUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context appContext;

        public VideoUriLoaderFactory(Context context) {
            // The context is stored as given. VideoUriLoader reduces it to the application
            // context.
            appContext = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new VideoUriLoader(appContext);
        }
    }
}

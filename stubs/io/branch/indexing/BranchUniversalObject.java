// Stand-in for the Branch SDK's content item (io.branch.indexing), which is not served here: it
// carries the metadata of one product in a Branch event.
package io.branch.indexing;

import io.branch.referral.util.ContentMetadata;

public class BranchUniversalObject {
    private final ContentMetadata contentMetadata = new ContentMetadata();

    public ContentMetadata getContentMetadata() {
        return contentMetadata;
    }
}

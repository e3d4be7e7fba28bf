/*
 * Contract for a template renderer: one method checks support for a payload, the other builds from
 * metadata.
 */
package template;

import android.content.Context;

import meta.MetaData;

import payload.NotificationPayload;

public interface TemplateBuilder {
    boolean buildTemplate(Context context, MetaData metaData);

    boolean isTemplateSupported(Context context, NotificationPayload payload);
}

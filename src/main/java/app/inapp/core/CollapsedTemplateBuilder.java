/*
 * Renders a rich push notification's collapsed view into RemoteViews and sets it as the
 * notification builder's content view; in its second role it assembles a Journal from injected
 * providers. Which role works depends on the constructor: build2 and getStylizedBasicRemoteViews
 * cast the four Object fields to Context, Template and MetaData, while get casts them to Provider.
 * build2 picks a stylized-basic or an image-banner path from the collapsed template type. Both
 * paths fill the layout through a ViewBuilder, attach a click PendingIntent built with the
 * notification id, and return true only once the content view is set.
 */
package app.inapp.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import core.inject.Lazy;
import core.inject.Provider;
import core.inject.Providers;
import logger.Logger3;
import push.base.ClickHandler;
import rich.util.BundleUtils;
import richpush.builder.ViewBuilder;
import richpush.meta.MetaData;
import richpush.model.CardItem;
import richpush.model.DefaultText;
import richpush.model.Template;
import richpush.model.TemplateCard;
import richpush.res.LayoutRes;
import richpush.res.ViewIds;
import sdk.config.SdkConfig;
import util.format.DateFormatter;
import util.scope.ActivityScopeKt;

import org.json.JSONObject;

/**
 * Builds the collapsed layout of a rich push template. Created with providers instead,
 * it provides a {@link Journal}.
 */

public final class CollapsedTemplateBuilder implements Provider {
  /**
   * Declared as Object because each constructor stores different types here, so the same four
   * slots hold either the rendering inputs or four providers.
   */
  public final Object context;
  public final Object template;
  public final Object metaData;
  public final Object logTag;

  public CollapsedTemplateBuilder(Context context, Template template, MetaData metaData) {
    this.context = context;
    this.template = template;
    this.metaData = metaData;
    // This fixed tag prefixes every log message written by build2.
    this.logTag = "RichPush_2.4.0_CollapsedTemplateBuilder";
  }

  /**
   * The slots are filled crosswise: logTag holds the pack-store provider, context the first lazily
   * wrapped provider, template the registry provider and metaData the second lazy one, in the
   * order get() reads them back.
   */
  public CollapsedTemplateBuilder(Provider packStoreProvider, Provider lazyProvider, Provider registryProvider, Provider otherLazyProvider) {
    this.logTag = packStoreProvider;
    this.context = lazyProvider;
    this.template = registryProvider;
    this.metaData = otherLazyProvider;
  }

  /**
   * On API 23 and above the layout comes from DateFormatter.chooseLayout, given the plain
   * collapsed layout and its big variant; older releases always get the below-M layout.
   */
  public final RemoteViews getStylizedBasicRemoteViews() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      int layoutId = LayoutRes.moe_rich_push_stylized_basic_collapsed_layout_big;

      layoutId = DateFormatter.chooseLayout(LayoutRes.moe_rich_push_stylized_basic_collapsed, layoutId);
      return new RemoteViews(((Context) context).getPackageName(), layoutId);
    } else {
      return new RemoteViews(
              ((Context) context).getPackageName(),
              LayoutRes.moe_rich_push_stylized_basic_collapsed_below_m);
    }
  }

  public final boolean build2() {
    boolean success = false;

    // Without a collapsed template there is nothing to render, so no content view is set and false
    // is returned.
    if (((Template) template).collapsedTemplate == null) {
      return false;
    }

    // Only the two listed types are built; any other type falls through to the log after the
    // switch and returns false.
    switch (((Template) template).collapsedTemplate.type) {
      case "stylizedBasic":
        try {
          Logger3.verbose((String) logTag + " buildStylizedBasic() : Will try to build collapsed stylised basic template");
          DefaultText defaultText = ((Template) template).defaultText;

          // Both the default title and the message must be non-blank; for example, a title with a
          // blank message logs an error and returns false before any view is created.
          boolean hasBasicText = !BundleUtils.isBlank(defaultText.title) && !BundleUtils.isBlank(defaultText.message);

          if (!hasBasicText) {
            Logger3.error((String) logTag + " buildStylizedBasic() : Does not have minimum text.");
            return false;
          }

          if (((Template) template).collapsedTemplate != null) {

            RemoteViews remoteViews = getStylizedBasicRemoteViews();

            ViewBuilder viewBuilder = new ViewBuilder(0);

            // The layout style goes on the root view first, before text and content are added on
            // top of it.
            if (((Template) template).collapsedTemplate.layoutStyle != null) {
              viewBuilder.applyLayoutStyle(((Template) template).collapsedTemplate.layoutStyle,
                      remoteViews, ViewIds.collapsedRootView);
            }

            viewBuilder.setDefaultText(remoteViews, ((Template) template).defaultText,
                    DateFormatter.getAppName((Context) context), ((Template) template).headerStyle);
            viewBuilder.addTemplateContent(remoteViews, (Template) template, ((MetaData) this.metaData).payload);

            // A small icon of -1 counts as not configured, so the icon view and its styling are
            // skipped.
            if (SdkConfig.getInstance().push.notification.smallIcon != -1) {
              remoteViews.setImageViewResource(ViewIds.smallIcon, SdkConfig.getInstance().push.notification.smallIcon);
              viewBuilder.styleSmallIcon((Context) context, remoteViews);
            }

            viewBuilder.addPayloadContent(remoteViews, (Template) template, ((MetaData) this.metaData).payload);

            // The close action is added only when the payload asks for a close button.
            if (((MetaData) this.metaData).payload.hasCloseButton) {
              viewBuilder.addCloseAction(remoteViews, (Context) context, (MetaData) metaData);
            }

            Intent intent = ClickHandler.createClickIntent((Context) context, ((MetaData) this.metaData).payload.extras,
                    ((MetaData) this.metaData).notificationId);

            // The metadata carries the template name with -1 for the card and widget ids, because
            // this click belongs to the whole root view rather than to any card.
            JSONObject meta = new JSONObject();
            meta.put("templateName", ((Template) template).templateName);
            meta.put("cardId", -1);
            meta.put("widgetId", -1);

            intent.putExtra("moe_template_meta", meta.toString());

            PendingIntent pendingIntent = ActivityScopeKt.getActivityPendingIntent((Context) context,
                    ((MetaData) metaData).notificationId, intent);
            remoteViews.setOnClickPendingIntent(ViewIds.collapsedRootView, pendingIntent);

            ((MetaData) metaData).notificationBuilder.contentView = remoteViews;

            // Set last, so an exception anywhere above leaves success false and the method returns
            // false after the catch handles it.
            success = true;
          }
        } catch (Exception e) {
          android.support.v4.media.a_2.k(new StringBuilder(), (String) logTag, " addColoredCollapsed() : ", e);
        }
        return success;
      case "imageBanner":
        try {
          Logger3.verbose((String) logTag + " buildImageBanner() : Will try to build image banner template");
          if (((Template) template).collapsedTemplate != null) {
            Logger3.verbose((String) logTag + " buildImageBanner() : Collapsed template: " + ((Template) template).collapsedTemplate);
            RemoteViews remoteViews = null;

            // Here the layout depends on the API level alone; the banner has no big variant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              remoteViews = new RemoteViews(
                      ((Context) context).getPackageName(),
                      LayoutRes.moe_rich_push_image_banner_collapsed);
            } else {
              remoteViews = new RemoteViews(
                      ((Context) context).getPackageName(),
                      LayoutRes.moe_rich_push_image_banner_collapsed_below_m);
            }

            // An empty card list leaves success false and sets no content view.
            if (!((Template) template).collapsedTemplate.cards.isEmpty()) {
              ViewBuilder viewBuilder = new ViewBuilder(0);

              if (((Template) template).collapsedTemplate.layoutStyle != null) {
                viewBuilder.applyLayoutStyle(((Template) template).collapsedTemplate.layoutStyle,
                        remoteViews, ViewIds.collapsedRootView);
              }

              // Unlike the stylized-basic path, the close button view is first styled from the
              // template's closeButton before its action is attached.
              if (((MetaData) this.metaData).payload.hasCloseButton) {
                viewBuilder.setCloseButton(((Template) template).closeButton, remoteViews, ViewIds.closeButton);
                viewBuilder.addCloseAction(remoteViews, (Context) context, (MetaData) metaData);
              }

              // Only the first card and its first widget are used, and that widget must be of type
              // image or nothing is rendered.
              TemplateCard card = ((Template) template).collapsedTemplate.cards.get(0);

              if (!card.widgets.isEmpty()) {

                CardItem cardItem = card.widgets.get(0);

                if ("image".equals(cardItem.type)) {

                  Bitmap bitmap;

                  // A null bitmap means the content view is never set and the method returns
                  // false.
                  bitmap = BundleUtils.loadBitmap(cardItem.content);

                  if (bitmap != null) {
                    // The loaded bitmap is scaled for the context before it goes into the banner
                    // image view.
                    bitmap = DateFormatter.scaleBitmap((Context) context, bitmap);

                    remoteViews.setImageViewBitmap(ViewIds.imageBanner, bitmap);

                    // When neither the widget nor its card defines actions, the whole root view
                    // opens the default click intent; otherwise card-level click handling wires
                    // the card and banner image views instead.
                    if (cardItem.actions.length == 0 && card.actions.length == 0) {

                      String templateName = ((Template) template).templateName;

                      Intent intent = ClickHandler.createClickIntent((Context) context, ((MetaData) this.metaData).payload.extras,
                              ((MetaData) this.metaData).notificationId);

                      JSONObject meta = new JSONObject();
                      meta.put("templateName", templateName);
                      meta.put("cardId", -1);
                      meta.put("widgetId", -1);

                      intent.putExtra("moe_template_meta", meta.toString());

                      PendingIntent pendingIntent = ActivityScopeKt.getActivityPendingIntent((Context) context,
                              ((MetaData) metaData).notificationId, intent);

                      remoteViews.setOnClickPendingIntent(ViewIds.collapsedRootView, pendingIntent);
                    } else {
                      viewBuilder.setCardClickAction((Context) context, (MetaData) metaData,
                              ((Template) template).templateName, remoteViews, card,
                              cardItem, ViewIds.card, ViewIds.imageBanner);
                    }

                    ((MetaData) metaData).notificationBuilder.contentView = remoteViews;

                    success = true;
                  }
                }
              }
            }
          }
        } catch (Exception e) {
          android.support.v4.media.a_2.k(new StringBuilder(), (String) logTag, " buildImageBanner() : ", e);
        }
        return success;
    }

    // Reached only for unsupported types, because each handled case returns inside the switch.
    Logger3.verbose((String) logTag + " build() : Given collapsed mode not supported. Mode: "
            + ((Template) template).collapsedTemplate.type);
    return false;
  }

  @Override
  public final Object get() {
    // The pack store and registry are resolved right away, while the other two providers are
    // wrapped by Providers.lazy and handed to Journal unresolved.
    PackStore packStore = (PackStore) ((Provider) this.logTag).get();
    Lazy lazy = Providers.lazy((Provider) this.context);
    Registry registry = (Registry) ((Provider) this.template).get();
    Lazy otherLazy = Providers.lazy((Provider) this.metaData);
    return new Journal(packStore, lazy, registry, otherLazy);
  }
}

/*
 * Kotlin one-argument callback that adds each ProductComplaintId it receives to the owning
 * dialog's selectedComplaints set; a null argument fails the not-null check, and an id already
 * present leaves the set unchanged.
 */
package app.complaints.ui;

import com.melvotra.shop.ui.complaints.model.ProductComplaintId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComplaintIdCollector extends Lambda
    implements Function1 {

  public final ComplaintReasonDialog owner;

  public ComplaintIdCollector(ComplaintReasonDialog owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object obj) {
    ProductComplaintId
    id = (ProductComplaintId) obj;
    Intrinsics.checkNotNullParameter(id, "it");
    owner.selectedComplaints.add(id);
    return Unit.INSTANCE;
  }
}

/*
 * Hook that SocialRewardsFragmentBase calls once, on first attach.
 */
package app.referral.ui2;

public interface SocialRewardsEntryPoint {
  void initialize();
}

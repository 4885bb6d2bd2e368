/*
 * When urk.zzd returns non-null, zza logs, unbinds the connection from urk.zzb on urk.zza's
 * context, then clears a flag and two references; urk.zzl runs either way.
 */
package unnamed;

public final class xmk extends bek {
   final urk zza;

   public xmk(urk manager) {
      super();
      this.zza = manager;
   }

   @Override
   public final void zza() {
      if (urk.zzd(this.zza) != null) {
         urk.zzf(this.zza).zzd("Unbind from service.");
         urk.zza(this.zza).unbindService(urk.zzb(this.zza));
         urk.zzj(this.zza, false);
         urk.zzk(this.zza, null);
         urk.zzi(this.zza, null);
      }

      urk.zzl(this.zza);
   }
}

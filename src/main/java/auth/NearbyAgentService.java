package auth;

import kotlin.coroutines.Continuation;

public interface NearbyAgentService {

    final class DefaultImpls {
        // Bits of mask mark which leading arguments fall back to their null defaults
        public static Object getObvaTor(NearbyAgentService service, Integer provinceCode, String areaCode, String shopName,
                Continuation continuation, int mask) {
            Integer province = (mask & 1) != 0 ? null : provinceCode;
            String area = (mask & 2) != 0 ? null : areaCode;
            // shopName is always passed as given. The continuation is not forwarded.
            return ((NearbyAgentServiceImpl) service).remote.getObvaTor(province, area, shopName);
        }
    }
}

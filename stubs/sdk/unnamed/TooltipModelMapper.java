package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): what the
 * tooltip controller fills its tooltip model from ({@code TooltipController.createTooltipView}): the study's
 * resources (title, bullets, colour and chat-head picture) and the device (status bar height).
 */
public class TooltipModelMapper {
    @InjectField
    public ResourceManager resourceManager;
    @InjectField
    public DeviceUtils deviceUtils;
}
